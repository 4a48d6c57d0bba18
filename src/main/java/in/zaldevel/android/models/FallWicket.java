/*
 * Holds a name, run, wicket, over and image id, all as Strings, with no numeric parsing.
 */
package in.zaldevel.android.models;

public class FallWicket {

    private String run;
    private String wicket;
    private String name;
    private String over;
    private String imageId;

    /**
     * Leaves every field null; the setters fill them in one at a time.
     */
    public FallWicket() {
    }

    /**
     * Arguments come name first, then run, wicket, over and imageId, which differs from the field
     * order; swapping two String arguments still compiles but stores the values in other fields.
     */
    public FallWicket(String name, String run, String wicket, String over, String imageId) {
        this.run = run;
        this.wicket = wicket;
        this.name = name;
        this.over = over;
        this.imageId = imageId;
    }

    public String getImageId() {
        return imageId;
    }

    public String getName() {
        return name;
    }

    public String getOver() {
        return over;
    }

    public String getrun() {
        return run;
    }

    public String getwicket() {
        return wicket;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public void setrun(String run) {
        this.run = run;
    }

    public void setwicket(String wicket) {
        this.wicket = wicket;
    }
}
