/*
 * Receives a payment reply parsed by Gson. Only the two lists, PaymentsList and PaymentOrderList,
 * are typed and have accessors. User id, org code, token, validation messages, transaction status
 * and status are kept as raw Object, and the validation status is a String with no getter.
 */
package in.cyvanor.epassbook.api.model.client.Payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentResponse {

    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a String, a Double for
     * any number, a map for an object, or a list.
     */
    @SerializedName("LoggedInUserId")
    @Expose
    private Object loggedInUserId;

    @SerializedName("OrgCode")
    @Expose
    private Object orgCode;

    @SerializedName("Token")
    @Expose
    private Object token;

    @SerializedName("ValidationStatus")
    @Expose
    private String validationStatus;

    /**
     * Starts as null and stays null when the reply has no PaymentsList key. Callers should check
     * for null before looping over it.
     */
    @SerializedName("PaymentsList")
    @Expose
    private List<Payments> PaymentsList = null;

    @SerializedName("ValidationMessages")
    @Expose
    private Object validationMessages;

    @SerializedName("PaymentOrderList")
    @Expose
    private List<PaymentOrder> PaymentOrderList = null;

    @SerializedName("TranStatus")
    @Expose
    private Object tranStatus;

    @SerializedName("Status")
    @Expose
    private Object status;

    public List<Payments> getPaymentsList() {
        return PaymentsList;
    }

    public void setPaymentsList(List<Payments> paymentsList) {
        PaymentsList = paymentsList;
    }

    public List<PaymentOrder> getPaymentOrderList() {
        return PaymentOrderList;
    }

    public void setPaymentOrderList(List<PaymentOrder> paymentOrderList) {
        PaymentOrderList = paymentOrderList;
    }
}
