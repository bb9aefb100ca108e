/*
 * Holds one element of the "ListLoanPassBook" JSON array in LoanDetailsResponse, and Gson fills
 * the fields by their serialized keys. Amounts are boxed Double and stay null when absent.
 * InstallNo is a primitive int that stays 0 when its key is absent or null. UpdateDate is an
 * Object whose Java type follows the JSON value, and the accessors only read and write the fields.
 */
package in.cyvanor.epassbook.api.model.client.loandetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListLoanPassBook {

    @SerializedName("AdvanceAmount")
    @Expose
    private Double advanceAmount;
    @SerializedName("ApplicationNo")
    @Expose
    private String applicationNo;
    @SerializedName("CustomerCIF")
    @Expose
    private String customerCIF;
    @SerializedName("CustomerCode")
    @Expose
    private String customerCode;
    @SerializedName("DueAmount")
    @Expose
    private Double dueAmount;
    /**
     * Primitive, so Gson leaves 0 for a missing or null key, and that cannot be told apart from a
     * real installment 0. A fractional value such as 1.5 cannot be read as an int and makes Gson
     * fail the whole parse.
     */
    @SerializedName("InstallNo")
    @Expose
    private int installNo;
    @SerializedName("InstallmentDate")
    @Expose
    private String installmentDate;
    @SerializedName("LoanAc")
    @Expose
    private String loanAc;
    @SerializedName("OverDueAmount")
    @Expose
    private Double overDueAmount;
    @SerializedName("PaidAmount")
    @Expose
    private Double paidAmount;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    /**
     * Object rather than String, so a date string stays a String while a numeric value becomes a
     * Double and a null stays null.
     */
    @SerializedName("UpdateDate")
    @Expose
    private Object updateDate;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCIF() {
        return customerCIF;
    }

    public void setCustomerCIF(String customerCIF) {
        this.customerCIF = customerCIF;
    }

    public String getApplicationNo() {
        return applicationNo;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    public String getLoanAc() {
        return loanAc;
    }

    public void setLoanAc(String loanAc) {
        this.loanAc = loanAc;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getInstallNo() {
        return installNo;
    }

    public void setInstallNo(int installNo) {
        this.installNo = installNo;
    }

    public String getInstallmentDate() {
        return installmentDate;
    }

    public void setInstallmentDate(String installmentDate) {
        this.installmentDate = installmentDate;
    }

    /**
     * Returns the boxed value, which may be null, and code doing arithmetic on it unboxes it and
     * throws NullPointerException in that case.
     */
    public Double getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(Double dueAmount) {
        this.dueAmount = dueAmount;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public Double getOverDueAmount() {
        return overDueAmount;
    }

    public void setOverDueAmount(Double overDueAmount) {
        this.overDueAmount = overDueAmount;
    }

    public Double getAdvanceAmount() {
        return advanceAmount;
    }

    public void setAdvanceAmount(Double advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public Object getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

}
