package Guide;

/**
 * Named by Guide_2, which uses nothing of it.
 */
public class IconMenu
{
}
