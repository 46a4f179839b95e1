/*
 * Enumerates four environments, each pairing a numeric id from 1 to 4 with a display name.
 */
package app.model;

public enum Environment2 {

    PE(1,"正式环境"),
    SE(2,"预演环境"),
    TE(3,"测试环境"),
    IE(4,"集成环境");


    private final int id;
    private final String name;

    Environment2(int id,String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
