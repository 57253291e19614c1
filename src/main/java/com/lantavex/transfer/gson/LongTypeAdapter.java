/*
 * Reads and writes Long fields with Gson, turning null, booleans, unparsable strings, objects and
 * arrays into 0 rather than failing the parse. Writing emits a JSON number, with null written as
 * 0.
 */
package com.lantavex.transfer.gson;

import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class LongTypeAdapter extends TypeAdapter<Long>{

    @Override
    public void write(JsonWriter writer, Long aLong) {
        try {
            Long lo = aLong==null?0:aLong;
            writer.value(lo);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public Long read(JsonReader reader) {
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0l;
            }else if(reader.peek() == JsonToken.BOOLEAN){
                reader.nextBoolean();
                return 0l;
            }else if(reader.peek() == JsonToken.STRING){
                String s = reader.nextString();
                // Strings that do not parse as a long, such as "2.5" or values past
                // Long.MAX_VALUE, read as 0.
                try{
                    return Long.parseLong(s);
                }catch (NumberFormatException e){
                    return 0l;
                }
            }
            try {
                // nextLong throws for a fraction such as 2.5 or for an object or array; the value
                // is skipped so the reader moves past it, then the rethrown error is logged below
                // and 0 returned.
                return reader.nextLong();
            }catch (RuntimeException e){
                reader.skipValue();
                throw e;
            }
        }catch (Exception e){
            Log.e("TypeAdapter", "Not a number", e);
            return 0l;
        }

    }
}
