package in.cyvanor.epassbook.db;

/**
 * One repayment row; the amount is kept as a display String, not a number.
 */
public class Repayments {
    private String instNo;
    private String instDate;
    private String paidAmt;

    public String getInstNo() {
        return instNo;
    }

    public String getInstDate() {
        return instDate;
    }

    public String getPaidAmt() {
        return paidAmt;
    }

    /**
     * Argument order is instalment number, date, then the paid amount, as the list row shows them.
     */
    public Repayments(String instNo, String instDate, String paidAmt) {
        this.instNo = instNo;
        this.instDate = instDate;
        this.paidAmt = paidAmt;
    }

}
