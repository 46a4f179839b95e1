/*
 * Carries one bank card's fields in two roles: the listed card, which is read-only here, and the
 * receiving account, which callers fill through setters. The two groups share no fields and no
 * method links them.
 */
package credit.order.model;

import java.io.Serializable;

/**
 * A wallet bank card as v1/wallet/cards/index lists it (name, card_no, bank_name, is_default), and the
 * receiving account sent to v1/credit/extract_earnest_money (account_name, account_num, bank).
 */
public class WalletCard implements Serializable {
    /**
     * These four listing fields have no setters and the shown code only reads them, so whatever
     * fills them must do so without calling a method of this class.
     */
    private String name;
    private String card_no;
    private String bank_name;
    private int is_default;
    private String account_name;
    private String account_num;
    private String bank;

    public String getName() {
        return name;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getAccount_num() {
        return account_num;
    }

    public void setAccount_num(String account_num) {
        this.account_num = account_num;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }
}
