/*
 * Holds one element of the "ListPayments" JSON array in LoanDetailsResponse, and Gson fills it
 * through the serialized keys. Because it shares its keys with ListLoanPassBook, a JSON row can be
 * read as either type, though the two classes are separate and neither is converted into the
 * other. Dates and CustomerCode arrive as strings and UpdateDate as whatever JSON type is sent.
 * The amounts other than PaidAmount are nullable Double.
 */
package in.cyvanor.epassbook.api.model.client.loandetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same keys as ListLoanPassBook, read from the "ListPayments" array. Only PaidAmount differs in
 * type: a double here, so a missing value reads as 0.
 */
public class ListPayments {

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
     * A primitive int like PaidAmount, so a payment row without InstallNo reads as installment 0,
     * and a non-integer number makes Gson throw while parsing the list.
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
    /**
     * A double here but a Double in ListLoanPassBook: a missing or null value leaves 0.
     */
    @SerializedName("PaidAmount")
    @Expose
    private double paidAmount;
    @SerializedName("ProductName")
    @Expose
    private String productName;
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
     * Unlike getPaidAmount, this returns a boxed Double that may be null, so arithmetic that mixes
     * the two needs a null check on this side.
     */
    public Double getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(Double dueAmount) {
        this.dueAmount = dueAmount;
    }

    /**
     * Returns a primitive, so it is never null and callers can sum paid amounts directly. For
     * example, rows of 500.0, absent and 250.0 sum to 750.0, because the absent row adds 0.
     */
    public double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(double paidAmount) {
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
