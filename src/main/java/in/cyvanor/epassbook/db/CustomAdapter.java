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
 * List adapter that fills each row of activity_listview from one Passbook entry.
 */
public class CustomAdapter extends ArrayAdapter<Passbook>  {
    Context context;

    List<Passbook> passbookList = new ArrayList<Passbook>();

    LayoutInflater inflter;

    public CustomAdapter(Context context, ArrayList<Passbook> list) {
        super(context, 0, list);
        this.context = context;
        // The same list object is given to the superclass, so the row positions getView receives
        // index into this list.
        this.passbookList = list;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // The row layout must hold TextViews with ids textView1, textView3, textView4 and
            // textView5, or the setText calls below fail.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_listview, parent, false);
        }

        // Get the data item for this position
        Passbook user = passbookList.get(position);

        // Lookup view for data population
        TextView instNo = convertView.findViewById(R.id.textView1);
        TextView ediAmt = convertView.findViewById(R.id.textView3);
        TextView paidAmt = convertView.findViewById(R.id.textView4);
        TextView odAmt = convertView.findViewById(R.id.textView5);

        // Populate the data into the template view using the data object
        instNo.setText(user.getInstNo());
        // The amounts are Strings, so setText takes them as text; an int here would be read as a
        // resource id.
        ediAmt.setText(user.getEdiAmt());
        paidAmt.setText(user.getPaidAmt());
        odAmt.setText(user.getODAmt());

        // Return the completed view to render on screen
        return convertView;
    }

}
