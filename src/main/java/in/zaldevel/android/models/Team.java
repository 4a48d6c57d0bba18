/*
 * Describes a team with its id, name, short name, category, image id, creator, creation time and
 * player list. It implements ChipInterface so the materialchips widgets can show it as a chip. It
 * also implements Serializable, so ObjectOutputStream can write it as long as every stored value
 * is itself serializable.
 */
package in.zaldevel.android.models;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.pchmn.materialchips.model.ChipInterface;

import org.joda.time.DateTime;

import java.io.Serializable;
import java.util.List;

/**
 * Of the ChipInterface methods below, only getId and getLabel return stored data. The rest always return
 * null.
 */
public class Team implements Serializable, ChipInterface {

    private String category_id;
    /**
     * Joda-Time DateTime implements Serializable, so created_at is written with the rest. No
     * serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
     * removing members changes that value and makes earlier serialized copies unreadable.
     */
    private DateTime created_at;
    private String created_by;
    private String id;
    private String image_id;
    private String name;
    /**
     * When a Team is serialized, players must be a serializable List of serializable elements, or
     * writing fails with NotSerializableException.
     */
    private List<Player> players;
    private String short_name;

    public String getCategory_id() {
        return category_id;
    }

    public DateTime getCreated_at() {
        return created_at;
    }

    public String getCreated_by() {
        return created_by;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getName() {
        return name;
    }

    public List<Player> getPlayers() {
        return players;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCreated_at(DateTime created_at) {
        this.created_at = created_at;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayers(List<Player> players) {
        this.players = players;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    @Override
    public Uri getAvatarUri() {
        return null;
    }

    @Override
    public Drawable getAvatarDrawable() {
        return null;
    }

    @Override
    public String getLabel() {
        // The chip shows name as its text, so a null name gives a null label.
        return name;
    }

    @Override
    public String getInfo() {
        return null;
    }
}
