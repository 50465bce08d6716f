/*
 * Creates images and labels for the UI. It caches one Texture per file path and one BitmapFont per
 * size, so repeated requests reuse loaded resources while each call still returns a new actor. All
 * fonts come from the one generator on res/font/font.ttf. Nothing is disposed here.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Images (textures cached) and labels. A label style is a colour and a size, as "black30".
 */
public final class Assets {
    private ObjectMap<String, Texture> textures = new ObjectMap<String, Texture>();
    private IntMap<BitmapFont> fonts = new IntMap<BitmapFont>();
    private FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("res/font/font.ttf"));

    public Image image(String path) {
        return new Image(drawable(path));
    }

    public Drawable drawable(String path) {
        Texture texture = textures.get(path);
        if (texture == null) {
            texture = new Texture(Gdx.files.internal(path));
            textures.put(path, texture);
        }
        // Each call wraps the cached texture in a new drawable, so images of one path share a
        // texture.
        return new TextureRegionDrawable(new TextureRegion(texture));
    }

    public Label label(String text, String style) {
        // The first five characters name the colour and the rest the size: "black30" and "white30"
        // both give 30. A style whose tail is not a number throws NumberFormatException.
        int size = Integer.parseInt(style.substring(5));
        BitmapFont font = fonts.get(size);
        if (font == null) {
            // Incremental: glyphs are made as texts need them, so the generator stays open.
            FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
            parameter.size = size;
            parameter.incremental = true;
            font = generator.generateFont(parameter);
            fonts.put(size, font);
        }
        // Any style that does not start with "white" is drawn black.
        Label label = new Label(text, new Label.LabelStyle(font, style.startsWith("white") ? Color.WHITE : Color.BLACK));
        // Texts lie over buttons: a tap on one reaches the button below.
        label.setTouchable(Touchable.disabled);
        return label;
    }
}
