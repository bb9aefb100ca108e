/*
 * Builds the JSON body for a customer search. Gson writes each field under its @SerializedName
 * key. The org code, logged-in user, token, status and request-origin details sit at the top
 * level, and a Customer object is nested under the Customer key. A caller fills the fields through
 * setters before serialising, and nothing here checks that any of them is set.
 */
package in.cyvanor.epassbook.api.model.client.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerSearchRequest {

    @SerializedName("OrgCode")
    @Expose
    private String orgCode;
    @SerializedName("LoggedInUserId")
    @Expose
    private String loggedInUserId;
    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * The request-origin values (IP, IMEI, MAC, profile, browser, device) are free-form Strings.
     * Nothing here validates or formats them, so they go out exactly as set.
     */
    @SerializedName("RequestIp")
    @Expose
    private String requestIp;
    @SerializedName("RequestIMEI")
    @Expose
    private String requestIMEI;
    @SerializedName("RequestMac")
    @Expose
    private String requestMac;
    @SerializedName("RequestProfile")
    @Expose
    private String requestProfile;
    @SerializedName("RequestBrowser")
    @Expose
    private String requestBrowser;
    @SerializedName("RequestDevice")
    @Expose
    private String requestDevice;
    /**
     * Serialised through Customer's own annotated fields. If the reference is null, Gson's
     * defaults leave the whole Customer key out rather than sending an empty object.
     */
    @SerializedName("Customer")
    @Expose
    private Customer customer;
    /**
     * Status is a String in the request, while the response classes type the same key as Object.
     */
    @SerializedName("Status")
    @Expose
    private String status;

    /**
     * Gson bypasses these accessors, so the request carries only values placed in the fields
     * before serialisation.
     */
    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getLoggedInUserId() {
        return loggedInUserId;
    }

    public void setLoggedInUserId(String loggedInUserId) {
        this.loggedInUserId = loggedInUserId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRequestIp() {
        return requestIp;
    }

    public void setRequestIp(String requestIp) {
        this.requestIp = requestIp;
    }

    public String getRequestIMEI() {
        return requestIMEI;
    }

    public void setRequestIMEI(String requestIMEI) {
        this.requestIMEI = requestIMEI;
    }

    public String getRequestMac() {
        return requestMac;
    }

    public void setRequestMac(String requestMac) {
        this.requestMac = requestMac;
    }

    public String getRequestProfile() {
        return requestProfile;
    }

    public void setRequestProfile(String requestProfile) {
        this.requestProfile = requestProfile;
    }

    public String getRequestBrowser() {
        return requestBrowser;
    }

    public void setRequestBrowser(String requestBrowser) {
        this.requestBrowser = requestBrowser;
    }

    public String getRequestDevice() {
        return requestDevice;
    }

    public void setRequestDevice(String requestDevice) {
        this.requestDevice = requestDevice;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
