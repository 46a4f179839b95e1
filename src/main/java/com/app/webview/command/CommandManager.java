package com.app.webview.command;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the native commands web pages can run. A command is registered under a level (2:
 * commands that need a signed-in user) and its name; registering the same name again replaces the
 * earlier command, so the screen shown last answers.
 */
public class CommandManager {
    private static final CommandManager instance = new CommandManager();

    private final Map<Integer, Map<String, CommandCallback>> commands = new HashMap<>();

    private CommandManager() {
    }

    public static CommandManager getInstance() {
        return instance;
    }

    public synchronized void registerCommand(int level, CommandCallback command) {
        Map<String, CommandCallback> levelCommands = commands.get(level);
        if (levelCommands == null) {
            levelCommands = new HashMap<>();
            commands.put(level, levelCommands);
        }
        levelCommands.put(command.name(), command);
    }

    /**
     * Runs the command registered under level and name with params (a JSON object, or null for
     * none). Returns false when no such command is registered.
     */
    public boolean dispatch(Context context, int level, String name, String params, ResultCallback resultBack) {
        CommandCallback command;
        synchronized (this) {
            Map<String, CommandCallback> levelCommands = commands.get(level);
            command = levelCommands == null ? null : levelCommands.get(name);
        }
        if (command == null) {
            return false;
        }
        Map map = params == null || params.length() == 0 ? new HashMap() : new Gson().fromJson(params, Map.class);
        command.execute(context, map, resultBack);
        return true;
    }
}
