// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served here), plain: one recognised field.
package com.baidu.ocr.sdk.model;

public class Word {
    private String words;

    public String getWords() {
        return words;
    }

    @Override
    public String toString() {
        return String.valueOf(words);
    }
}
