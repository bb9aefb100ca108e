/*
 * Receives the server's reply to a service request once Gson parses it. Only ValidationStatus is
 * typed String. Every other field is Object, so Gson fills each one with a String, Double,
 * Boolean, list, map or null, according to the JSON value it finds.
 */
package in.cyvanor.epassbook.api.model.client.pushrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceResponse {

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
     * Typed Object rather than Service, so a JSON object under the lowercase service key arrives
     * as a map of its keys and not as a Service. A number such as 5 would come back as 5.0.
     */
    @SerializedName("service")
    @Expose
    private Object service;
    @SerializedName("ValidationStatus")
    @Expose
    private String validationStatus;
    @SerializedName("ValidationMessages")
    @Expose
    private Object validationMessages;
    @SerializedName("TranStatus")
    @Expose
    private Object tranStatus;
    @SerializedName("Status")
    @Expose
    private Object status;

    public Object getService() {
        return service;
    }

    public void setService(Object service) {
        this.service = service;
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

    /**
     * Gives the validation outcome as text, and is null when the reply had no ValidationStatus
     * key.
     */
    public String getValidationStatus() {
        return validationStatus;
    }

    public void setValidationStatus(String validationStatus) {
        this.validationStatus = validationStatus;
    }

    /**
     * Returns the raw parsed value, whose type depends on the JSON received, so callers must check
     * it before casting.
     */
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
