package lib.file.ini;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import lib.messages.error.errorMessage;

/**
 * Settings file of key=value lines, read and written through java.util.Properties.
 */
public class PropIni {
    private final String fileName;

    public PropIni(String fileName){
        this.fileName = fileName;
    }

    /**
     * Stores key with value in the file; the keys already there stay.
     */
    public void WriteString(String key, String value){
        Properties prop = new Properties();
        try {
            try (InputStream in = new FileInputStream(fileName)) {
                prop.load(in);
            } catch (FileNotFoundException ex) {
                // first write: the file is created below
            }
            prop.setProperty(key, value);
            try (OutputStream out = new FileOutputStream(fileName)) {
                prop.store(out, null);
            }
        } catch (IOException ex) {
            new errorMessage().error(ex.toString());
        }
    }
}
