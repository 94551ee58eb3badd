/*
 * Applies only the 0.3 scale rate to every view of the layout, with no placement of individual
 * views afterward.
 */
package mkm.soft.jigsawdogs.designerscripts;

public class LS_searchtemplate {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues keywordLayouts, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception {
    // The rate is set before scaleAll so that it governs that call.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
