package app.model;

/**
 * The product line a screen or link belongs to: shop helper, area, or the location app itself.
 * Ids run 1 to 3 in declaration order; SetEnvironmentModel.projectType holds one of them.
 */
public enum ProjectType {
    SHOP(1),
    AREA(2),
    LOCXX(3);

    private final int id;

    ProjectType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
