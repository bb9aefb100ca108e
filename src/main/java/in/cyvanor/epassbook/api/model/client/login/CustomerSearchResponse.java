/*
 * Receives the JSON reply to a customer search. Gson turns each element of the CustomerList array
 * into one CustomerList object and places the remaining top-level keys into untyped Object fields.
 * Callers read the list and status values through the getters after parsing.
 */
package in.cyvanor.epassbook.api.model.client.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerSearchResponse {

    /**
     * Starts as null, and stays null when the reply has no CustomerList key or sends null for it,
     * so callers must check before iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("CustomerList")
    @Expose
    private List<CustomerList> customerList = null;
    /**
     * Every field apart from the list is Object, so a JSON 0 arrives as the Double 0.0 and a JSON
     * "0" as the String "0". An equals check against one form misses the other.
     */
    @SerializedName("LoggedInUserId")
    @Expose
    private Object loggedInUserId;
    @SerializedName("Token")
    @Expose
    private Object token;
    @SerializedName("OrgCode")
    @Expose
    private Object orgCode;
    @SerializedName("ValidationStatus")
    @Expose
    private Object validationStatus;
    @SerializedName("ValidationMessages")
    @Expose
    private Object validationMessages;
    @SerializedName("TranStatus")
    @Expose
    private Object tranStatus;
    @SerializedName("Status")
    @Expose
    private Object status;

    /**
     * Returns the list Gson built, not a copy, so changes made by a caller are seen by every other
     * holder of this response.
     */
    public List<CustomerList> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<CustomerList> customerList) {
        this.customerList = customerList;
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

    public Object getValidationStatus() {
        return validationStatus;
    }

    public void setValidationStatus(Object validationStatus) {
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
}
