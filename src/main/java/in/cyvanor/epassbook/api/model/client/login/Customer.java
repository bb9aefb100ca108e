/*
 * Gson-mapped bean for the customer part of a search request, sent under the JSON keys
 * CustomerMobileNo and PasswordFlag; CustomerSearchRequest nests it under its Customer key.
 */
package in.cyvanor.epassbook.api.model.client.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {

    /**
     * Both values are plain Strings with no checks, and Gson's default settings leave a null field
     * out of the output.
     */
    @SerializedName("CustomerMobileNo")
    @Expose
    private String customerMobileNo;
    @SerializedName("PasswordFlag")
    @Expose
    private String passwordFlag;

    public String getCustomerMobileNo() {
        return customerMobileNo;
    }

    public void setCustomerMobileNo(String customerMobileNo) {
        this.customerMobileNo = customerMobileNo;
    }

    public String getPasswordFlag() {
        return passwordFlag;
    }

    public void setPasswordFlag(String passwordFlag) {
        this.passwordFlag = passwordFlag;
    }

}
