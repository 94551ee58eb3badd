// Stand-in for the xuiviewsutils library module: the project keeps a field of this type and calls nothing on it.
package mkm.soft.jigsawdogs;

public class xuiviewsutils {
}
