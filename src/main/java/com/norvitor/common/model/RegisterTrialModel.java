/*
 * Carries a single int initStatus, which reads 0 until set, next to two public string code
 * constants.
 */
package com.norvitor.common.model;

import java.io.Serializable;

public class RegisterTrialModel implements Serializable {
    private int initStatus;
    /**
     * Both constants are compile-time literals that no method in this class reads. They stay
     * separate from the int initStatus field.
     */
    public static final String ACCOUNT_NOT_REGISTER_CODE = "DE0519999601",
            ACCOUNT_OVERDUE_CODE = "DE0519999602";

    public int getInitStatus() {
        return initStatus;
    }

    public void setInitStatus(int initStatus) {
        this.initStatus = initStatus;
    }
}
