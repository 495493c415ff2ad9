package lib.cmd;

import java.io.IOException;

import lib.messages.error.errorMessage;

public class runCMD {
    public runCMD(String command){
    // Runtime.exec splits the string on whitespace and returns without waiting for the process.
    try {
        Process proc = null;
        proc = Runtime.getRuntime().exec(command);
    } catch (IOException ex) {
      new errorMessage().error(ex.toString());    
    }
    }
    
}
