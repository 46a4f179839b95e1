package app.model;

/**
 * A tenant's account status as the user info carries it: a paying (formal) tenant or one on
 * trial.
 */
public enum TenantStatus {
    FORMAL(1),
    TRIAL(2);

    private final int id;

    TenantStatus(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
