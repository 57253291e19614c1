/*
 * Reads and writes Float fields with Gson so that null, booleans, unparsable strings, objects and
 * arrays become 0 instead of failing the whole parse. Writing emits the value as a JSON string,
 * with null sent as 0.
 */
package com.lantavex.transfer.gson;

import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class FloatTypeAdapter extends TypeAdapter<Float> {
    @Override
    public void write(JsonWriter writer, Float value) {
        try {
            float v = value == null ? (float)0 : value;
            // The value goes out as a string, so 1.5f is written as "1.5", not as a JSON number.
            writer.value(String.valueOf(v));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public Float read(JsonReader reader) {
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0f;
            }else if(reader.peek() == JsonToken.BOOLEAN){
                reader.nextBoolean();
                return 0f;
            }else if(reader.peek() == JsonToken.STRING){
                String s = reader.nextString();
                // Strings that do not parse as a float read as 0.
                try{
                    return Float.parseFloat(s);
                }catch (NumberFormatException e){
                    return 0f;
                }
            }
            try {
                // A NUMBER token is read as its text through nextString, so 3 reads as 3.0f.
                return Float.valueOf(reader.nextString());
            }catch (RuntimeException e){
                // An object or an array is skipped, so the rest of the answer still reads.
                reader.skipValue();
                throw e;
            }
        }catch (Exception e){
            // Every read failure, including the rethrown one, ends here and yields 0f.
            Log.e("TypeAdapter", "Not a number", e);
            return 0f;
        }

    }
}
