/*
 * Designer layout for a loading screen. After scaling all views at rate 0.3, it places a full-size
 * panel, a centred logo, a loading label and a progress view as fractions of the parent's width
 * and height.
 */
package mkm.soft.jigsawdogs.designerscripts;

public class LS_l {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues keywordLayouts, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    views.get("logo_pnl").vw.setWidth((int)((width)*(1)));
    views.get("logo_pnl").vw.setHeight((int)((height)*(1)));
    views.get("logo_view").vw.setLeft((int)((width)*(0.25d)));
    // The logo keeps a 256:70 aspect from half the width and is centred vertically; width 1000
    // gives 500x136 with its top about 68 above the middle.
    views.get("logo_view").vw.setTop((int)((height)*(0.5d)-(width)*(0.5d)*(70d / 256)/2d));
    views.get("logo_view").vw.setWidth((int)((width)*(0.5d)));
    views.get("logo_view").vw.setHeight((int)((width)*(0.5d)*(70d / 256)));
    views.get("loading_lbl").vw.setWidth((int)((width)*(0.2d)));
    views.get("loading_lbl").vw.setHeight((int)((width)*(0.1d)));
    views.get("loading_lbl").vw.setLeft((int)((width)*(0.4d)));
    views.get("loading_lbl").vw.setTop((int)((height)*(0.57d)));
    views.get("progs2").vw.setWidth((int)((width)*(0.5d)));
    // Only the progress bar's height uses scale (15 times it) rather than the parent size.
    views.get("progs2").vw.setHeight((int)((scale)*(15d)));
    views.get("progs2").vw.setLeft((int)((width)*(0.25d)));
    views.get("progs2").vw.setTop((int)((height)*(0.65d)));
}
}
