package in.cyvanor.epassbook.api.model.client.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Nested under the "Login" key of a login request: the credentials the customer typed.
 */
public class Login {

    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("MPIN")
    @Expose
    private String mPIN;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setMPIN(String mPIN) {
        this.mPIN = mPIN;
    }

}
