// Stand-in for the b4xcollections library module: the project keeps a field of this type and calls nothing on it.
package mkm.soft.jigsawdogs;

public class b4xcollections {
}
