/*
 * Base for entities that carry audit data: a version number, creation and last-modification times
 * as Joda DateTime values, and who made each change. Each subclass must supply its own storage for
 * id and connId through the four abstract accessors. The audit fields are held here as plain
 * getters and setters with no checks, so any of them may be null until set.
 */
package in.zaldevel.android.models;

import org.joda.time.DateTime;

public abstract class AbstractEntity {

    /**
     * Boxed Long, so null means no version has been set yet.
     */
    private Long version;
    private DateTime createdAt;
    private String createdBy;
    private DateTime lastModifiedAt;
    private String lastModifiedBy;

    /**
     * These are abstract, so each subclass decides how and where its id and connId strings are
     * kept.
     */
    public abstract String getConnId();

    public abstract String getId();

    public abstract void setConnId(String connId);

    public abstract void setId(String id);

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public DateTime getLastModifiedAt() {
        return lastModifiedAt;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public Long getVersion() {
        return version;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setLastModifiedAt(DateTime lastModifiedAt) {
        this.lastModifiedAt = lastModifiedAt;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void setVersion(Long version) {
        this.version = version;
    }
}
