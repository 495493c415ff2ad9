package lib.cmd;

import java.io.IOException;

import lib.messages.error.errorMessage;

public class runCMD {
    public runCMD(String command){
    // Splits the string on whitespace and returns without waiting for the process; its output,
    // which nothing reads, is discarded so that a full pipe cannot stop it.
    try {
        new ProcessBuilder(command.trim().split("\\s+")).redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
    } catch (IOException ex) {
      new errorMessage().error(ex.toString());    
    }
    }
    
}
