/*
 * Mutable holder describing one UI component: its keys, industry, fragment, int name and image
 * values, image map, color selector, styles, visibility and callback. The two main constructors
 * fill componentKey, imageMap and styleList. The deprecated one fills img and a single style
 * instead, leaving those three null. Every field has a plain getter and setter, and the getters
 * return the stored references as they are.
 */
package com.talberel.dssdecouplelibrary.entity;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Map;

public class ComponentEntity {
    
    private String componentKey;
    
    private String moduleKey;

    private String industry;
    
    /**
     * Null unless it is passed to one of the two non-deprecated constructors or set later; the
     * deprecated constructor uses the single style field instead.
     */
    private List<String> styleList = null;

    private String style;
    
    private Fragment fragment = null;
    
    /**
     * These are int values rather than text or images; this class only stores them and never
     * resolves them.
     */
    private int name;
    
    private int img;
    
    private int tipImg;
    
    /**
     * No constructor sets this, so it stays null until setAnimAssets is called.
     */
    private String animAssets;
    
    private ColorStateList colorSelector;

    /**
     * Defaults to true; only the constructor taking isShow and setShow change it.
     */
    private boolean isShow = true;
    
    /**
     * Constructors accept a raw Map and store it without conversion or type checks.
     */
    private Map<String,Integer> imageMap = null;
    
    private OnModuleLinstener onModuleLinstener = null;

    /**
     * Leaves img, style and animAssets unset, and isShow at its default of true.
     */
    public ComponentEntity(String componentKey, Fragment fragment, int name, Map imageMap, int tipImg, ColorStateList colorSelector, String moduleKey, List<String> styleList, String industry, OnModuleLinstener linstener) {
        this.componentKey =componentKey;
        this.fragment = fragment;
        this.name = name;
        this.imageMap = imageMap;
        this.tipImg = tipImg;
        this.colorSelector = colorSelector;
        this.moduleKey = moduleKey;
        this.styleList = styleList;
        this.industry = industry;
        this.onModuleLinstener  = linstener;
    }

    /**
     * Same as the previous constructor, but also sets isShow, so callers can start with it false.
     */
    public ComponentEntity(String componentKey, Fragment fragment, int name, Map imageMap, int tipImg, ColorStateList colorSelector, String moduleKey, List<String> styleList, String industry, boolean isShow, OnModuleLinstener linstener) {
        this.componentKey =componentKey;
        this.fragment = fragment;
        this.name = name;
        this.imageMap = imageMap;
        this.tipImg = tipImg;
        this.colorSelector = colorSelector;
        this.moduleKey = moduleKey;
        this.styleList = styleList;
        this.industry = industry;
        this.onModuleLinstener  = linstener;
        this.isShow = isShow;
    }
    
    /**
     * Legacy form: a single img and style replace imageMap and styleList, and componentKey stays
     * null.
     */
    @Deprecated
    public ComponentEntity(Fragment fragment, int name, int img, int tipImg, ColorStateList colorSelector, String moduleKey, String style, String industry, OnModuleLinstener linstener) {
        this.fragment = fragment;
        this.name = name;
        this.img = img;
        this.tipImg = tipImg;
        this.colorSelector = colorSelector;
        this.moduleKey = moduleKey;
        this.style = style;
        this.industry = industry;
        this.onModuleLinstener  = linstener;
    }

    public String getAnimAssets() {
        return animAssets;
    }

    public ColorStateList getColorSelector() {
        return colorSelector;
    }

    public String getComponentKey() {
        return componentKey;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public Map<String, Integer> getImageMap() {
        return imageMap;
    }

    public int getImg() {
        return img;
    }

    public String getIndustry() {
        return industry;
    }

    public String getModuleKey() {
        return moduleKey;
    }

    public int getName() {
        return name;
    }

    public OnModuleLinstener getOnModuleLinstener() {
        return onModuleLinstener;
    }

    @Deprecated
    public String getStyle() {
        return style;
    }

    public List<String> getStyleList() {
        return styleList;
    }

    public int getTipImg() {
        return tipImg;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setAnimAssets(String animAssets) {
        this.animAssets = animAssets;
    }

    public void setColorSelector(ColorStateList colorSelector) {
        this.colorSelector = colorSelector;
    }

    public void setComponentKey(String componentKey) {
        this.componentKey = componentKey;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setImageMap(Map<String, Integer> imageMap) {
        this.imageMap = imageMap;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    public void setName(int name) {
        this.name = name;
    }

    public void setOnModuleLinstener(OnModuleLinstener onModuleLinstener) {
        this.onModuleLinstener = onModuleLinstener;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setStyleList(List<String> styleList) {
        this.styleList = styleList;
    }

    public void setTipImg(int tipImg) {
        this.tipImg = tipImg;
    }

    /**
     * Callback kept by the entity; this class only stores it and never calls onCallback itself.
     */
    public interface OnModuleLinstener {
        void onCallback(Context context);
    }
}
