/*
 * Scales all views at rate 0.3, then makes the logo panel fill the parent. The logo is centred at
 * half the parent width, with its height set by a 256:70 aspect and its top half that height above
 * the middle.
 */
package mkm.soft.jigsawdogs.designerscripts;

public class LS_lay {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues keywordLayouts, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    views.get("logo_pnl").vw.setWidth((int)((width)*(1)));
    views.get("logo_pnl").vw.setHeight((int)((height)*(1)));
    views.get("logo_view").vw.setLeft((int)((width)*(0.25d)));
    views.get("logo_view").vw.setTop((int)((height)*(0.5d)-(width)*(0.5d)*(70d / 256)/2d));
    views.get("logo_view").vw.setWidth((int)((width)*(0.5d)));
    views.get("logo_view").vw.setHeight((int)((width)*(0.5d)*(70d / 256)));
}
}
