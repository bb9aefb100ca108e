/*
 * Forms the JSON body for a login authentication call. Gson writes the org code, user id, token
 * and status, then the request-origin fields, the version number and location, and nests a Login
 * object under the Login key. Callers fill it through setters before serialisation, and no field
 * is required or checked here.
 */
package in.cyvanor.epassbook.api.model.client.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginAuthRequest {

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
     * Status is a plain String taken as set, with no allowed values defined in this class.
     */
    @SerializedName("Status")
    @Expose
    private String status;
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
     * Serialised through the Login class's own Gson mapping. A null value is left out of the body
     * under Gson's default settings.
     */
    @SerializedName("Login")
    @Expose
    private Login login;
    /**
     * VersionNo is text, so any comparison of versions is left to the server.
     */
    @SerializedName("VersionNo")
    @Expose
    private String versionNo;
    /**
     * Latitude and longitude travel as Strings, so nothing here rounds or reformats them. Text set
     * as "12.9716" is sent as exactly "12.9716", and an unset value is simply left out.
     */
    @SerializedName("LocationLat")
    @Expose
    private String locationLat;
    @SerializedName("LocationLong")
    @Expose
    private String locationLong;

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

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getLocationLat() {
        return locationLat;
    }

    public void setLocationLat(String locationLat) {
        this.locationLat = locationLat;
    }

    public String getLocationLong() {
        return locationLong;
    }

    public void setLocationLong(String locationLong) {
        this.locationLong = locationLong;
    }

    /**
     * The accessor order differs from the field order, but this has no effect on the JSON, because
     * Gson works on the fields themselves.
     */
    public Login getLogin() {
        return login;
    }

    public void setLogin(Login login) {
        this.login = login;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
