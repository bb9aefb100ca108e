/*
 * The top-level object that Gson builds from the loan details reply, with scalar status fields
 * beside five lists. Their elements are ListLoanDetail, ListLoanPassBook and ListPayments, plus
 * ListServiceRequest for both service request keys. Each list stays null when its key is absent,
 * so callers must check for null before iterating. Most status fields are Object and take whatever
 * JSON type is sent, while ValidationStatus and PaymentOption are Strings. The getters and setters
 * pass the list references straight through, so changes made through a returned list show up in
 * this object.
 */
package in.cyvanor.epassbook.api.model.client.loandetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoanDetailsResponse {

    @SerializedName("LoggedInUserId")
    @Expose
    private Object loggedInUserId;
    @SerializedName("OrgCode")
    @Expose
    private Object orgCode;
    @SerializedName("Status")
    @Expose
    private Object status;
    @SerializedName("Token")
    @Expose
    private Object token;
    @SerializedName("TranStatus")
    @Expose
    private Object tranStatus;
    /**
     * Object because the type does not fix its JSON shape: an array arrives as a List, a single
     * string as a String, and null as null.
     */
    @SerializedName("ValidationMessages")
    @Expose
    private Object validationMessages;
    /**
     * A String, unlike Status and TranStatus, so once checked for null it can be compared with
     * equals directly.
     */
    @SerializedName("ValidationStatus")
    @Expose
    private String validationStatus;
    /**
     * The null initializer matches the field default, and Gson does not replace it when the key is
     * missing or the value is JSON null. So a missing key gives null, while [] gives an empty
     * list.
     */
    @SerializedName("ListLoanDetail")
    @Expose
    private List<ListLoanDetail> listLoanDetail = null;
    @SerializedName("ListLoanPassBook")
    @Expose
    private List<ListLoanPassBook> listLoanPassBook = null;
    @SerializedName("ListPayments")
    @Expose
    private List<ListPayments> listPayments = null;
    @SerializedName("ListServiceRequestPrimary")
    @Expose
    private List<ListServiceRequest> listServiceRequestPrimary = null;
    @SerializedName("ListServiceRequestSecondary")
    @Expose
    private List<ListServiceRequest> listServiceRequestSecondary = null;
    @SerializedName("PaymentOption")
    @Expose
    private String PaymentOption;

    public List<ListLoanDetail> getListLoanDetail() {
        return listLoanDetail;
    }

    public void setListLoanDetail(List<ListLoanDetail> listLoanDetail) {
        this.listLoanDetail = listLoanDetail;
    }

    public List<ListLoanPassBook> getListLoanPassBook() {
        return listLoanPassBook;
    }

    public void setListLoanPassBook(List<ListLoanPassBook> listLoanPassBook) {
        this.listLoanPassBook = listLoanPassBook;
    }

    public List<ListPayments> getListPayments() {
        return listPayments;
    }

    public void setListPayments(List<ListPayments> listPayments) {
        this.listPayments = listPayments;
    }

    public List<ListServiceRequest> getListServiceRequestPrimary() {
        return listServiceRequestPrimary;
    }

    public void setListServiceRequestPrimary(List<ListServiceRequest> listServiceRequestPrimary) {
        this.listServiceRequestPrimary = listServiceRequestPrimary;
    }

    public List<ListServiceRequest> getListServiceRequestSecondary() {
        return listServiceRequestSecondary;
    }

    public void setListServiceRequestSecondary(List<ListServiceRequest> listServiceRequestSecondary) {
        this.listServiceRequestSecondary = listServiceRequestSecondary;
    }

    public Object getLoggedInUserId() {
        return loggedInUserId;
    }

    public void setLoggedInUserId(Object loggedInUserId) {
        this.loggedInUserId = loggedInUserId;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public Object getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(Object orgCode) {
        this.orgCode = orgCode;
    }

    public String getValidationStatus() {
        return validationStatus;
    }

    public void setValidationStatus(String validationStatus) {
        this.validationStatus = validationStatus;
    }

    public Object getValidationMessages() {
        return validationMessages;
    }

    public void setValidationMessages(Object validationMessages) {
        this.validationMessages = validationMessages;
    }

    public Object getTranStatus() {
        return tranStatus;
    }

    public void setTranStatus(Object tranStatus) {
        this.tranStatus = tranStatus;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public String getPaymentOption() {
        return PaymentOption;
    }

    public void setPaymentOption(String paymentOption) {
        PaymentOption = paymentOption;
    }

}
