package unnamed;

import javax.microedition.lcdui.Font;

/**
 * The fonts that the screens draw with.
 */
final class Resources {

    static Font mainFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    static Font menuFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
}
