/*
 * Bukkit plugin that lets a player send a short emotion message, such as a hug, kiss or slap, to
 * another online player, with the wording read from config.yml. onEnable writes the default
 * message text to disk the first time the plugin runs. onCommand then refuses non-players and
 * tests each command in turn: it checks the permission, finds the target by the single argument,
 * and sends one line to the target and one back to the sender. A help listing and a reload command
 * share the same handler, and the reload rereads the messages from disk.
 */
package me.Torlarel.EmotionCraft;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class EmotionCraft extends JavaPlugin {

	

	public final Logger logger = Logger.getLogger("Minecraft");
	public static EmotionCraft plugin;
	
	public void onDisable() {
	
		
		getLogger().info("EmotionCraft has been disabled!");
}
	public void onEnable() {
			
		
		getLogger().info("EmotionCraft has been enabled!");
		
		// Defaults are added only when the file is absent, so a key missing from an existing
		// config.yml gets no default from this method.
		File config = new File(getDataFolder()+File.separator+"config.yml");
		if(!config.exists()) {
			
			getLogger().info("Generating Config.yml...");
			getConfig().addDefault("HugReciever","You have been huged by: ");
			getConfig().addDefault("HugSender", " huged");
			getConfig().addDefault("KissReciever", "You have been kissed by: ");
			getConfig().addDefault("KissSender", " kissed");
			getConfig().addDefault("SorryReciever", " is sorry!");
			getConfig().addDefault("SorrySender", " apologized!");
			getConfig().addDefault("MakeOutReciever", " tried to make out with you!");
			getConfig().addDefault("MakeOutSender", "You made out with ");
			getConfig().addDefault("ComfortReciever", " trying to comfort you!");
			getConfig().addDefault("ComfortSender", " must be happy now :)");
			getConfig().addDefault("SlapReciever", " slaped you!");
			getConfig().addDefault("SlapSender", " slaped!");
			// copyDefaults makes saveConfig write the default keys into the new file, so server
			// owners get every message key to edit.
			getConfig().options().copyDefaults(true);
			saveConfig();
						
			getLogger().info("Generated Config.yml complete!");
	
					}
		
		
		
	}
		


	/**
	 * The blocks below are separate ifs rather than else-ifs, but each tests a different label, so
	 * one call runs at most one block. A missing permission, a wrong argument count or an offline
	 * target sends nothing, and the method still returns true.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
	
		// Every command here expects a player sender, so anyone else is refused before any command
		// name is checked.
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only players can use this command.");
			return true;
		}
		Player p = (Player) sender;
		
		// Hug is the one block that tests the registered command name, so any alias of it works.
		// The other blocks test the typed label and fire only when the player types that exact
		// word, in any case.
		if(((cmd.getName().equalsIgnoreCase("Hug") && (p.hasPermission("EmotionCraft.hug"))))){
			// Two or more arguments match neither branch, so nothing is sent.
			if(args.length == 0){
				
				
				p.sendMessage(ChatColor.LIGHT_PURPLE +"Usage: /hug <Player>");
				
			}
			if(args.length == 1){
				
			 
			 Player hugp = getServer().getPlayer(args[0]);
				 
			  if(hugp != null){
				 // The target sees the sender's plain name, but the sender sees the target's
				 // display name. For example, if Alice types /hug Bob, Bob gets "You have been
				 // huged by: Alice!" and Alice gets "Bob huged".
				 hugp.sendMessage(ChatColor.RED+getConfig().getString("HugReciever")  + ChatColor.GOLD + sender.getName() + ChatColor.RED +"!" );
				 p.sendMessage(ChatColor.GOLD +hugp.getDisplayName()+ ChatColor.RED + getConfig().getString("HugSender") );
			  }
			 
			}
		}
		
		if((commandLabel.equalsIgnoreCase("Kiss")  && (p.hasPermission("EmotionCraft.kiss")))) {
			if(args.length == 0){
				
				
				p.sendMessage(ChatColor.LIGHT_PURPLE +"Usage: /Kiss <Player>");
				
			}
			if(args.length == 1){
				
			 
			 Player kissp = getServer().getPlayer(args[0]);
				
			  if(kissp != null){
				 // Built the same way as the hug lines, with the kiss keys.
				 kissp.sendMessage(ChatColor.RED+getConfig().getString("KissReciever") + ChatColor.GOLD + sender.getName() + ChatColor.RED +"!" );
				 p.sendMessage(ChatColor.GOLD +kissp.getDisplayName()+ ChatColor.RED + getConfig().getString("KissSender") );
			  }
			 
			}
			
		}
	
	if((commandLabel.equalsIgnoreCase("Sorry")  && (p.hasPermission("EmotionCraft.sorry")))) {
		if(args.length == 0){
			
			
			p.sendMessage(ChatColor.LIGHT_PURPLE +"Usage: /Sorry <Player>");
			
		}
		if(args.length == 1){
			
		 
		 Player sorryp = getServer().getPlayer(args[0]);
			
		if(sorryp != null){
		// The sender's name comes first and the configured text follows it, so the Reciever values
		// start with a space.
		sorryp.sendMessage(ChatColor.GOLD+sender.getName()+ChatColor.RED+getConfig().getString("SorryReciever"));
		p.sendMessage(ChatColor.GOLD +sorryp.getDisplayName()+ ChatColor.RED + getConfig().getString("SorrySender" ));
		}
		
		 
		}
		
	}
	if((commandLabel.equalsIgnoreCase("Makeout")  && (p.hasPermission("EmotionCraft.makeout")))) {
		if(args.length == 0){
			
			
			p.sendMessage(ChatColor.LIGHT_PURPLE +"Usage: /MakeOut <Player>");
			
		}
		if(args.length == 1){
			
		 
		 Player makeoutp = getServer().getPlayer(args[0]);
			
			 if(makeoutp != null){
			 makeoutp.sendMessage(ChatColor.GOLD+sender.getName()+ChatColor.RED+getConfig().getString("MakeOutReciever" ));
			 // Here the configured text comes before the target's name, which is why MakeOutSender
			 // ends with a space.
			 p.sendMessage(ChatColor.RED+getConfig().getString("MakeOutSender" )+ChatColor.GOLD +makeoutp.getDisplayName() +"!");
			 }
		 
		}
		
	}
	
	if((commandLabel.equalsIgnoreCase("Comfort")  && (p.hasPermission("EmotionCraft.comfort")))) {
		if(args.length == 0){
			
			
			p.sendMessage(ChatColor.LIGHT_PURPLE +"Usage: /Comfort <Player>");
			
		}
		if(args.length == 1){
			
		 
		 Player comfortp = getServer().getPlayer(args[0]);
		
			 if(comfortp != null){
			 comfortp.sendMessage(ChatColor.GOLD+sender.getName()+ChatColor.RED+getConfig().getString("ComfortReciever"));
			 p.sendMessage(ChatColor.GOLD +comfortp.getDisplayName() + ChatColor.RED + getConfig().getString("ComfortSender" ));
			 }
		 
		}
		
	}
		
	if((commandLabel.equalsIgnoreCase("Slap")  && (p.hasPermission("EmotionCraft.slap")))) {
		if(args.length == 0){
			
			
			p.sendMessage(ChatColor.LIGHT_PURPLE +"Usage: /Slap <Player>");
			
		}
		if(args.length == 1){
			
		 
		 Player Slapedp = getServer().getPlayer(args[0]);
		
			 if(Slapedp != null){
			 Slapedp.sendMessage(ChatColor.GOLD+sender.getName()+ChatColor.RED+getConfig().getString("SlapReciever"));
			 p.sendMessage(ChatColor.GOLD +Slapedp.getDisplayName() + ChatColor.RED + getConfig().getString("SlapSender" ));
			 }
		 
		}
		
	}
	
	
	// This block and the ETC block print the same list and need the same permission, so either
	// label shows the full command set.
	if(commandLabel.equalsIgnoreCase("EmotionCraft") && (p.hasPermission("EmotionCraft.EmotionCraft")))
    {
  p.sendMessage(ChatColor.LIGHT_PURPLE +"<---- Commands ---->");
  p.sendMessage(ChatColor.BLUE+"/Hug <Player>");
  p.sendMessage(ChatColor.GOLD+"/Kiss <Player>");
  p.sendMessage(ChatColor.GREEN+"/Sorry <Player>");
  p.sendMessage(ChatColor.DARK_PURPLE+"/MakeOut <Player>");
  p.sendMessage(ChatColor.YELLOW+"/Comfort <Player>");
  p.sendMessage(ChatColor.DARK_RED +"/Slap <Player>");
  p.sendMessage(ChatColor.RED+ "/ETC Or /EmotionCraft");
  p.sendMessage(ChatColor.AQUA+"/ETCReload");
}
	
	
	if(commandLabel.equalsIgnoreCase("ETC") && (p.hasPermission("EmotionCraft.EmotionCraft")))
    {
  p.sendMessage(ChatColor.LIGHT_PURPLE +"<---- Commands ---->");
  p.sendMessage(ChatColor.BLUE+"/Hug <Player>");
  p.sendMessage(ChatColor.GOLD+"/Kiss <Player>");
  p.sendMessage(ChatColor.GREEN+"/Sorry <Player>");
  p.sendMessage(ChatColor.DARK_PURPLE+"/MakeOut <Player>");
  p.sendMessage(ChatColor.YELLOW+"/Comfort <Player>");
  p.sendMessage(ChatColor.DARK_RED +"/Slap <Player>");
  p.sendMessage(ChatColor.RED+ "/ETC Or /EmotionCraft");
  p.sendMessage(ChatColor.AQUA+"/ETCReload");
}
	
	if (commandLabel.equalsIgnoreCase("ETCReload") && (p.hasPermission("EmotionCraft.ETCReload"))){
		 // reloadConfig reads config.yml from disk again, so edited message text takes effect
		 // without a server restart.
		 reloadConfig();
		  p.sendMessage(ChatColor.YELLOW + "EmotionCraft Reload Complete.");
		 
	 }	 
  
 
	
		// The method always returns true, so Bukkit never prints the plugin.yml usage text, even
		// when a permission check fails.
		return true;
	}
	


}
