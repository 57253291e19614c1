package com.lantavex.transfer.gson;

import android.text.TextUtils;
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
                // Only unsigned digit strings are parsed. "-3" reads as 0, and "2147483648"
                // overflows and is caught as 0.
                if(TextUtils.isDigitsOnly(s)){
                    return Integer.parseInt(s);
                }else{
                    return 0;
                }
            }
            // A fractional number such as 2.5 makes nextInt throw, so it also reads as 0.
            return reader.nextInt();
        }catch (Exception e){
            Log.e("TypeAdapter", "Not a number", e);
            return 0;
        }

    }
}
