package com.soltevio.image.picker;

/**
 * A folder that holds pictures: its path, its first picture, its name and how many pictures.
 */
public class ImageFolder {
    private final String dir;
    private final String firstImagePath;
    private final String name;
    private final int count;

    public ImageFolder(String dir, String firstImagePath, String name, int count) {
        this.dir = dir;
        this.firstImagePath = firstImagePath;
        this.name = name;
        this.count = count;
    }

    public String getDir() {
        return dir;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
