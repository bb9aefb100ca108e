/*
 * Receives the server's reply once Gson parses it, exposing a validation outcome and a list of
 * Customer records. The Customer key is read as a JSON array whose elements each become a Customer
 * through that class's key mappings. Most other fields are Object, so their runtime type follows
 * whichever JSON value arrived.
 */
package in.cyvanor.epassbook.api.model.client.login.CustomerDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerRegisterResponse {

    @SerializedName("OrgCode")
    @Expose
    private Object orgCode;
    @SerializedName("LoggedInUserId")
    @Expose
    private Object loggedInUserId;
    @SerializedName("Token")
    @Expose
    private Object token;
    /**
     * Gson expects a JSON array here, and a single object under this key makes the parse fail. The
     * list is null, not empty, when the key is missing.
     */
    @SerializedName("Customer")
    @Expose
    private List<Customer> customer;
    /**
     * This is the only String among the status fields here, so it is the one a caller can compare
     * with text without a cast.
     */
    @SerializedName("ValidationStatus")
    @Expose
    private String validationStatus;
    /**
     * Typed Object because this type does not fix its shape: a JSON array arrives as a list and a
     * JSON string arrives as a String.
     */
    @SerializedName("ValidationMessages")
    @Expose
    private Object validationMessages;
    @SerializedName("TranStatus")
    @Expose
    private Object tranStatus;
    @SerializedName("Status")
    @Expose
    private Object status;

    public List<Customer> getCustomer() {
        return customer;
    }

    public void setCustomer(List<Customer> customer) {
        this.customer = customer;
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
}
