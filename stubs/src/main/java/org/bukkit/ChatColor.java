package org.bukkit;

// Stand-in for Bukkit's ChatColor: the colours EmotionCraft uses.
public enum ChatColor {
	LIGHT_PURPLE('d'), RED('c'), GOLD('6'), BLUE('9'), GREEN('a'), DARK_PURPLE('5'), YELLOW('e'), DARK_RED('4'), AQUA('b');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
