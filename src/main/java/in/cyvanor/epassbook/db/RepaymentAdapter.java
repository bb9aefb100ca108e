package in.cyvanor.epassbook.db;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import in.cyvanor.epassbook.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter that fills each row of activity_repayment_listview from one Repayments entry.
 */
public class RepaymentAdapter extends ArrayAdapter<Repayments> {

    Context context;

    List<Repayments> repaymentsList = new ArrayList<Repayments>();

    LayoutInflater inflter;

    public RepaymentAdapter(Context context, ArrayList<Repayments> list) {
        super(context, 0, list);
        this.context = context;
        // The same list object is passed to super, so positions from getView index into this list.
        this.repaymentsList = list;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // The row layout must hold TextViews with ids textView1, textView2 and textView3.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_repayment_listview, parent, false);
        }

        // Get the data item for this position
        Repayments user = repaymentsList.get(position);
        TextView instNo = convertView.findViewById(R.id.textView1);
        TextView instDate = convertView.findViewById(R.id.textView2);
        TextView paidAmt = convertView.findViewById(R.id.textView3);
        // Populate the data into the template view using the data object
        instNo.setText(user.getInstNo());
        instDate.setText(user.getInstDate());
        paidAmt.setText(user.getPaidAmt());

        // Return the completed view to render on screen
        return convertView;
    }

}
