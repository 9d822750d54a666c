/*
 * Serializable holder for a news entry: a title, a description, an image string and a publication
 * Date, exposed through public fields and getters and setters.
 */
package app.model;

import java.io.Serializable;
import java.util.Date;

public class NewsItem implements Serializable {
    /**
     * The id is a boxed Long, so an item made with the implicit no-argument constructor has a null
     * id rather than zero.
     */
    public Long id;
    public String title, desc, img;
    public Date pub_date;

    public String getDesc() {
        return desc;
    }

    public Long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public Date getPub_date() {
        return pub_date;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPub_date(Date pub_date) {
        this.pub_date = pub_date;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
