/*
 * One entry of the guide list as parsed from the JSON: its position, title, image and an optional
 * description. The three-argument constructor leaves desc null.
 */
package com.JalneLin.Nicholas_tm;

public class Guide_ModelsItems {

    private String title;
    private String image;
    private String desc;
    private int position;

    public Guide_ModelsItems(int position,String title, String image) {
        this.title = title;
        this.image = image;
        this.position = position;
    }
    public Guide_ModelsItems(int position,String title, String image,String desc) {
        this.title = title;
        this.image = image;
        this.position = position;
        this.desc = desc;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
    public String getDesc() {
        return desc;
    }
}
