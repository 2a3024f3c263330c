package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;

// Stand-in for Bukkit's Player: an online player of the stand-in server. It prints and keeps each
// message it gets; a permission is granted to an op, else as plugin.yml's default for it says.
public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final Map<String, Map<String, Object>> permissions;
	private boolean op;

	public Player(String name, Map<String, Map<String, Object>> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean hasPermission(String permission) {
		Map<String, Object> declared = permissions.get(permission);
		return op || declared != null && Boolean.TRUE.equals(declared.get("default"));
	}
}
