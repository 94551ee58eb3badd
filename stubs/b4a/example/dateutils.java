// Stand-in for the DateUtils library module: the project keeps a field of this type and calls nothing on it.
package b4a.example;

public class dateutils {
}
