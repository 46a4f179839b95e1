package app.tracking;

/**
 * The et value of a tracked event that is not a click: the first install, the launch time, and a
 * page shown or left.
 */
public enum PageEventType {

    INSTALL(1),
    LOADING(2),
    PAGE_START(3),
    PAGE_END(4);

    private final int id;

    PageEventType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
