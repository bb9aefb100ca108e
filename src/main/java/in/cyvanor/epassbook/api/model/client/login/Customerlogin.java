/*
 * Gson model for one customer entry in the login reply. The SerializedName keys map the reply's
 * capitalised fields onto these fields, which Gson fills by reflection because the class has no
 * setters. The screens shown read only getUsername of the first entry.
 */
package in.cyvanor.epassbook.api.model.client.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "Customerlogin" array in a login reply: the customer who logged in.
 */
public class Customerlogin {

    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("Username")
    @Expose
    private String username;
    @SerializedName("CustomerCode")
    @Expose
    private String customerCode;
    @SerializedName("LoanAc")
    @Expose
    private String loanAc;

    public String getMobileNo() {
        return mobileNo;
    }

    public String getUsername() {
        return username;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getLoanAc() {
        return loanAc;
    }

}
