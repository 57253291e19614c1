package com.lantavex.transfer.gson;

import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Reads null, booleans and unparsable input as 0, so this never returns null.
 */
public class IntegerTypeAdapter extends TypeAdapter<Integer> {
    @Override
    public void write(JsonWriter writer, Integer integer) {
        try {
            Integer in = integer==null?0:integer;
            writer.value(in);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public Integer read(JsonReader reader) {
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0;
            }else if(reader.peek() == JsonToken.BOOLEAN){
                reader.nextBoolean();
                return 0;
            }else if(reader.peek() == JsonToken.STRING){
                String s = reader.nextString();
                // Strings that do not parse as an int, such as "2.5" or "2147483648", read as 0.
                try{
                    return Integer.parseInt(s);
                }catch (NumberFormatException e){
                    return 0;
                }
            }
            // A fractional number such as 2.5, an object or an array makes nextInt throw; it is
            // skipped and reads as 0.
            try {
                return reader.nextInt();
            }catch (RuntimeException e){
                reader.skipValue();
                Log.e("TypeAdapter", "Not a number", e);
                return 0;
            }
        }catch (Exception e){
            Log.e("TypeAdapter", "Not a number", e);
            return 0;
        }

    }
}
