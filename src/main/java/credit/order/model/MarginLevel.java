/*
 * Describes one entry in a margin level list: an amount kept as a String, plus is_initial, grade
 * and id stored as ints.
 */
package credit.order.model;

import java.io.Serializable;

public class MarginLevel implements Serializable{
    private String amount;
    /**
     * These are primitive ints, so a field that is never set reads as 0 and can't be told apart
     * from a real 0.
     */
    private int is_initial;
    private int grade;
    private int id;

    public String getAmount() {
        return amount;
    }

    public int getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    public int getIs_initial() {
        return is_initial;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_initial(int is_initial) {
        this.is_initial = is_initial;
    }
}
