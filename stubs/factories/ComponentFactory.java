// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontProviderHelper.
package factories;

public class ComponentFactory {
}
