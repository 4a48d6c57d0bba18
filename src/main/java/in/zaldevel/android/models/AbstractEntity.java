package in.zaldevel.android.models;

import j.a.a.b_2;

/**
 * Base for entities with audit fields. Every field starts null, and version is a boxed Long, so an
 * unset version stays null rather than reading as zero.
 */
public abstract class AbstractEntity {

    private Long version;
    private b_2 createdAt;
    private String createdBy;
    private b_2 lastModifiedAt;
    private String lastModifiedBy;

    public b_2 getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public b_2 getLastModifiedAt() {
        return lastModifiedAt;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public Long getVersion() {
        return version;
    }

    public void setCreatedAt(b_2 createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setLastModifiedAt(b_2 lastModifiedAt) {
        this.lastModifiedAt = lastModifiedAt;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void setVersion(Long version) {
        this.version = version;
    }
}
