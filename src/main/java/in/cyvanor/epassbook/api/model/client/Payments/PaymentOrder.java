/*
 * Holds one order entry that Gson reads from the PaymentOrderList of a PaymentResponse. It keeps
 * the order id, id, status text and status id as strings, plus a nested payment_links object with
 * that order's links. The getters and setters only read and write the fields.
 */
package in.cyvanor.epassbook.api.model.client.Payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentOrder {
    @SerializedName("Order_id")
    @Expose
    private String Order_id;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("Status")
    @Expose
    private String Status;


    @SerializedName("Status_Id")
    @Expose
    private String Status_Id;

    /**
     * Maps a nested JSON object under the key payment_links. If the key is absent, the field stays
     * null and getpayment_links returns null.
     */
    @SerializedName("payment_links")
    @Expose
    private payment_links payment_links;

    public String getStatus_Id() {
        return Status_Id;
    }

    public void setStatus_Id(String statusId) {
        this.Status_Id = statusId;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    /**
     * Returns the stored instance itself, so changes made to it through this reference show up in
     * this order.
     */
    public in.cyvanor.epassbook.api.model.client.Payments.payment_links getpayment_links() {
        return payment_links;
    }

    public void setpayment_links(in.cyvanor.epassbook.api.model.client.Payments.payment_links payment_links) {
        this.payment_links = payment_links;
    }

    public String getOrder_id() {
        return Order_id;
    }

    public void setOrder_id(String order_id) {
        this.Order_id = order_id;
    }

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

}
