/*
 * Scales all views at rate 0.3, then places the loading indicator from 40% to 60% of the width,
 * with its top at 85% of the height.
 */
package mkm.soft.jigsawdogs.designerscripts;

public class LS_loading {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues keywordLayouts, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    views.get("loadingindctr").vw.setLeft((int)((width)*(0.4d)));
    views.get("loadingindctr").vw.setWidth((int)((width)*(0.6d)-(width)*(0.4d)));
    views.get("loadingindctr").vw.setTop((int)((height)*(0.85d)));
    // The height reduces to 0.2*width up to rounding, so the indicator is square; width 500 gives
    // about 100x100.
    views.get("loadingindctr").vw.setHeight((int)((height)*(0.85d)+(width)*(0.2d)-(height)*(0.85d)));
}
}
