/*
 * Serializable bean holding two int type codes and a URL string, with plain accessors that store
 * values as given. Both ints read 0 until they are set.
 */
package com.norvitor.common.model;

import java.io.Serializable;

public class SetEnvironmentModel implements Serializable {
    /**
     * The field ProjectType starts with a capital letter. The setter's parameter projectType
     * differs from it only in case, so the setter can assign the field without this.
     */
    private int environmentType, ProjectType;
    private String environmentUrl;

    public int getEnvironmentType() {
        return environmentType;
    }

    public String getEnvironmentUrl() {
        return environmentUrl;
    }

    public int getProjectType() {
        return ProjectType;
    }

    public void setEnvironmentType(int environmentType) {
        this.environmentType = environmentType;
    }

    public void setEnvironmentUrl(String environmentUrl) {
        this.environmentUrl = environmentUrl;
    }

    public void setProjectType(int projectType) {
        ProjectType = projectType;
    }
}
