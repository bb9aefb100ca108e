/*
 * Holds one payment record that a PaymentRequest carries out and a PaymentResponse carries back in
 * its PaymentsList. The fields cover the order and amount, customer details, loan account, return,
 * success and failure URLs, merchant data, several status values, and receipt number and date. All
 * are strings mapped to JSON keys by @SerializedName. The getters and setters are plain field
 * reads and writes. Their names do not always match the JSON keys (getSuccessurl reads the field
 * keyed Success_url), so check the annotation, not the method name, to see which key a value uses.
 */
package in.cyvanor.epassbook.api.model.client.Payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payments {


    /**
     * Uses the same JSON key, Order_id, as PaymentOrder does.
     */
    @SerializedName("Order_id")
    @Expose
    private String Order_id;

    /**
     * Kept as text, so a value such as "150.00" is sent and received exactly as written, with no
     * rounding or numeric check.
     */
    @SerializedName("Amount")
    @Expose
    private String Amount;

    @SerializedName("Currency")
    @Expose
    private String Currency;

    @SerializedName("Customerid")
    @Expose
    private String Customerid;

    @SerializedName("CustomerEmail")
    @Expose
    private String CustomerEmail;

    @SerializedName("CustomerMobile")
    @Expose
    private String CustomerMobile;

    @SerializedName("Description")
    @Expose
    private String Description;

    @SerializedName("LoanAc")
    @Expose
    private String LoanAc;

    @SerializedName("Return_url")
    @Expose
    private String Return_url;

    /**
     * This is one of four separate status fields, along with OrderStatus, TranStatus and Status.
     * Each has its own key, and no code here links them, so setting one leaves the others
     * unchanged.
     */
    @SerializedName("Status_Id")
    @Expose
    private String Status_Id;

    @SerializedName("OrderStatus")
    @Expose
    private String OrderStatus;

    @SerializedName("Payment_Id")
    @Expose
    private String Payment_Id;

    @SerializedName("TranStatus")
    @Expose
    private String TranStatus;

    @SerializedName("Status")
    @Expose
    private String Status;

    /**
     * Stored as given. This class computes no hash from the other fields.
     */
    @SerializedName("PaymentHash")
    @Expose
    private String PaymentHash;

    @SerializedName("PaymentOption")
    @Expose
    private String PaymentOption;

    @SerializedName("CustomerName")
    @Expose
    private String CustomerName;

    @SerializedName("ProductName")
    @Expose
    private String ProductName;

    /**
     * Held and serialized like every other field, so it appears in any JSON Gson produces from
     * this object.
     */
    @SerializedName("MerchantKey")
    @Expose
    private String MerchantKey;

    @SerializedName("MerchantName")
    @Expose
    private String MerchantName;

    @SerializedName("MerchantShortName")
    @Expose
    private String MerchantShortName;

    /**
     * Like the merchant key, this value goes into serialized output whenever it is set, since
     * nothing here marks it transient.
     */
    @SerializedName("MerchantSalt")
    @Expose
    private String MerchantSalt;

    @SerializedName("Success_url")
    @Expose
    private String Success_url;

    @SerializedName("Failure_url")
    @Expose
    private String Failure_url;

    @SerializedName("UserCredential")
    @Expose
    private String UserCredential;

    @SerializedName("ProductGroup")
    @Expose
    private String ProductGroup;

    /**
     * Unlike the other keys here, receipt_no and receipt_date are lowercase, and Gson matches keys
     * by exact case.
     */
    @SerializedName("receipt_no")
    @Expose
    private String receipt_no;

    /**
     * The date is a plain string, so its format is whatever the JSON carries. Nothing here parses
     * or checks it.
     */
    @SerializedName("receipt_date")
    @Expose
    private String receipt_date;

    /**
     * These two accessors put the snake_case field name straight after get and set, unlike the
     * other accessors in this class.
     */
    public String getreceipt_no() {
        return receipt_no;
    }

    public void setreceipt_no(String receipt_no) {
        this.receipt_no = receipt_no;
    }

    public String getreceipt_date() {
        return receipt_date;
    }

    public void setreceipt_date(String receipt_date) {
        this.receipt_date = receipt_date;
    }

    public String getOrder_id() {
        return Order_id;
    }

    public void setOrder_id(String order_id) {
        this.Order_id = order_id;
    }
    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        this.Amount = amount;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        this.Currency = currency;
    }

    public String getCustomerid() {
        return Customerid;
    }

    public void setCustomerid(String customerid) {
        this.Customerid = customerid;
    }
    public String getCustomerEmail() {
        return CustomerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.CustomerEmail = customerEmail;
    }
    public String getCustomerMobile() {
        return CustomerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.CustomerMobile = customerMobile;
    }
    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        this.Description = description;
    }
    public String getLoanAc() {
        return LoanAc;
    }

    public void setLoanAc(String loanAc) {
        this.LoanAc = loanAc;
    }
    public String getReturn_url() {
        return Return_url;
    }

    public void setReturn_url(String return_url) {
        this.Return_url = return_url;
    }
    public String getStatus_Id() {
        return Status_Id;
    }

    public void setStatus_Id(String statusId) {
        this.Status_Id = statusId;
    }
    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.OrderStatus = orderStatus;
    }
    public String getPayment_Id() {
        return Payment_Id;
    }

    public void setPayment_Id(String paymentId) {
        this.Payment_Id = paymentId;
    }

    public String getTranStatus() {
        return TranStatus;
    }

    public void setTranStatus(String tranStatus) {
        this.TranStatus = tranStatus;
    }
    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        this.Status = status;
    }
    public String getPaymentOption() {
        return PaymentOption;
    }

    public void setPaymentOption(String paymentOption) {
        this.PaymentOption = paymentOption;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        this.CustomerName = customerName;
    }
    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        this.ProductName = productName;
    }

    public String getMerchantKey() {
        return MerchantKey;
    }

    public void setMerchantKey(String merchantKey) {
        this.MerchantKey = merchantKey;
    }
    public String getMerchantName() {
        return MerchantName;
    }

    public void setMerchantName(String merchantName) {
        this.MerchantName = merchantName;
    }
    public String getMerchantShortName() {
        return MerchantShortName;
    }

    public void setMerchantShortName(String merchantShortName) {
        this.MerchantShortName = merchantShortName;
    }

    public String getMerchantSalt() {
        return MerchantSalt;
    }

    public void setMerchantSalt(String merchantSalt) {
        this.MerchantSalt = merchantSalt;
    }
    /**
     * Reads the field keyed Success_url, even though the method name drops the underscore.
     */
    public String getSuccessurl() {
        return Success_url;
    }

    public void setSuccessurl(String successurl) {
        this.Success_url = successurl;
    }
    /**
     * Reads the field keyed Failure_url. As with getSuccessurl, the method name drops the
     * underscore.
     */
    public String getFailureurl() {
        return Failure_url;
    }

    public void setFailureurl(String failureurl) {
        this.Failure_url = failureurl;
    }

     public String getUserCredential() {
        return UserCredential;
    }

    public void setUserCredential(String userCredential) {
        this.UserCredential = userCredential;
    }

    public String getProductGroup() {
        return ProductGroup;
    }

    public void setProductGroup(String productGroup) {
        this.ProductGroup = productGroup;
    }

    public String getPaymentHash() {
        return PaymentHash;
    }

    public void setPaymentHash(String paymentHash) {
        this.PaymentHash = paymentHash;
    }
}
