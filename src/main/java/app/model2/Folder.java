/*
 * Holds a named group of Image entries plus a useCamera flag. addImage skips null images and
 * images with an empty path, and creates the list on first use. getImages therefore returns null
 * until an image is added or a list is given.
 */
package app.model2;

import com.norvitor.imageselector.entry.Image;

import app.util.StringUtils;

import java.util.ArrayList;

public class Folder {
    private String name;
    private ArrayList<Image> images;
    private boolean useCamera;

    public Folder(String name) {
        this.name = name;
    }

    public void addImage(Image image) {
        if (image != null && StringUtils.isNotEmpty(image.getPath())) {
            // The list is created here only when none was passed to the constructor or setImages.
            if (images == null) {
                images = new ArrayList<>();
            }
            images.add(image);
        }
    }

    /**
     * Keeps the caller's list itself, so later addImage calls append to that same list. A null
     * list is created on the first accepted addImage.
     */
    public Folder(String name, ArrayList<Image> images) {
        this.name = name;
        this.images = images;
    }

    @Override
    public String toString() {
        return "Folder{" +
                "name='" + name + '\'' +
                ", images=" + images +
                '}';
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public void setImages(ArrayList<Image> images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isUseCamera() {
        return useCamera;
    }

    public void setUseCamera(boolean useCamera) {
        this.useCamera = useCamera;
    }
}
