/*
 * Sends players who log in standing inside a nether portal block to the spawn of the server's
 * first world, and tells them so with a configured message.
 */
package com.renrivik.NetherPortalRescue.listeners;

import com.renrivik.NetherPortalRescue.ChatUtils;
import com.renrivik.NetherPortalRescue.Plugin;
import com.renrivik.NetherPortalRescue.configuration.Config;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerListener implements Listener {
	
	/**
	 * Removes every join handler registered by the given plugin, not only this listener's.
	 */
	public static void unregisterEvents(JavaPlugin instance) {
		PlayerJoinEvent.getHandlerList().unregister(instance);
	}
	@EventHandler
	public void onLogin(PlayerJoinEvent event) {
		final Player player = event.getPlayer();
		
		//Check if the player is standing in a portal block.
		if (player.getLocation().getBlock().getType() == Material.PORTAL){			
			// Teleports two ticks later instead of during the join event itself.
			Plugin.scheduleSyncDelayedTask(new Runnable() {				
				@Override public void run() {
					player.teleport(Plugin.getInstance().getServer().getWorlds().get(0).getSpawnLocation());
					ChatUtils.send(player, Config.getString("messages.ReturnedToSpawn"));
				}}, 2L);
		}
	}

}
